/*
 * Request body holding one public list of strings over talmeRel.Empty.
 */
package IfnAfkF_talnerel;

import java.util.List;

public class PlatformListRequest extends talmeRel.Empty {
    public List<String> bmb0HOs_talnerel;
}
