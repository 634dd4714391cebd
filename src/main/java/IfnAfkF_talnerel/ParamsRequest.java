/*
 * Request body holding an int, a string map and a string over talmeRel.Empty.
 */
package IfnAfkF_talnerel;

import java.util.Map;

public class ParamsRequest extends talmeRel.Empty {
    public int rir7zSX_talnerel;
    public Map<String, String> SrIIS5M_talnerel;
    public String nPOGgYW_talnerel;
}
