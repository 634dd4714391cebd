/*
 * Response envelope whose payload type Data has no fields.
 */
package lanreTor;

import talmeRel.ApiResponse;

public class DoneResponse extends ApiResponse<DoneResponse.Data> {
    public class Data {

    }
}
