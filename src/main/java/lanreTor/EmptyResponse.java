/*
 * Response envelope carrying a Data payload that declares nothing.
 */
package lanreTor;

import talmeRel.ApiResponse;

public class EmptyResponse extends ApiResponse<EmptyResponse.Data> {
    public class Data {

    }
}
