package lanreTor;

import talmeRel.ApiResponse;

public class evreTor_2 extends ApiResponse<evreTor_2.Data> {
    public class Data {

    }
}
