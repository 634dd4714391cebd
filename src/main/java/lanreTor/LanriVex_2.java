package lanreTor;

import talmeRel.ApiResponse;

public class LanriVex_2 extends ApiResponse<LanriVex_2.Data> {
    public class Data {

    }
}
