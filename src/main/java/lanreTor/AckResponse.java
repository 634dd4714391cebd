/*
 * Response envelope whose data payload type declares no fields at all.
 */
package lanreTor;

import talmeRel.ApiResponse;

public class AckResponse extends ApiResponse<AckResponse.Data> {
    public class Data {

    }
}
