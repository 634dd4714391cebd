/*
 * Response envelope with an empty Data payload class, no fields.
 */
package lanreTor;

import talmeRel.ApiResponse;

public class OkResponse extends ApiResponse<OkResponse.Data> {
    public class Data {

    }
}
