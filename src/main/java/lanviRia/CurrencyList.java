/*
 * Gson-mapped currency listing. Result carries a status, a message and the list, and each Currency
 * describes one entry's code, display name, symbol, format, decimal count, id, fee, rate, region
 * and type.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyList extends AlneRio.Envelope<CurrencyList.Result> {

    public static class Result
    {
        @SerializedName("6ead6cdca46a6f33-1962581677")
        public int status;

        @SerializedName("bf7cc107bbda2b22-1962581677")
        public String message;

        @SerializedName("fa9fa64c2abd17d9909a962bc53a3e00-1962581677")
        public List<Currency> currencies;

    }

    public static class Currency {
        @SerializedName("aaf767eeff96e16c870925afa92e4661-1962581677")
        public String currency;

        @SerializedName("ba8c92738a7557b4-1962581677")
        public String displayName;

        @SerializedName("08b8f737e4b35bf9-1962581677")
        public String symbol;

        @SerializedName("6323c5eaee7c6d6fdad25942d349415e-1962581677")
        public String format;

        /**
         * Primitive numbers stay 0 when their key is absent, so a zero here cannot be told apart
         * from a missing value.
         */
        @SerializedName("d0164036f9264aec-1962581677")
        public int decimals;

        @SerializedName("35a6e9db04753a78-1962581677")
        public int id;

        /**
         * fee and rate are floats, so decimal values are rounded to single precision during
         * parsing.
         */
        @SerializedName("c1c3e41d14d4062b-1962581677")
        public float fee;

        @SerializedName("7519bf72ec7cb0b6-1962581677")
        public float rate;

        @SerializedName("50c79714260eef44f90c7b18eeaa6896-1962581677")
        public String region;

        @SerializedName("8733056aa58a4d80-1962581677")
        public String type;

    }


}
