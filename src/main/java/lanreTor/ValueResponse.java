package lanreTor;

import talmeRel.ApiResponse;

public class ValueResponse extends ApiResponse<ValueResponse.Data> {
    public class Data {
        @HUhVmgF_talnerel.weldeVia_2("")
        public long value;
    }
}
