package lanreTor;

import talmeRel.ApiResponse;

public class lorveVel_2 extends ApiResponse<lorveVel_2.Data> {
    public class Data {

    }
}
