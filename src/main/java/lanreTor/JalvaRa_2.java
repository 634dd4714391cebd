package lanreTor;

import talmeRel.ApiResponse;

public class JalvaRa_2 extends ApiResponse<JalvaRa_2.Data> {
    public class Data {

    }
}
