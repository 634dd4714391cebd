/*
 * Enveloped reply whose data is a CurrencyList.Currency with nothing added.
 */
package lanviRia;

public class DetailResponse extends AlneRio.Envelope<DetailResponse.Data> {

    public static class Data extends CurrencyList.Currency {

    }


}
