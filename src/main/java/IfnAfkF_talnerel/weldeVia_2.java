package IfnAfkF_talnerel;

import java.util.List;

public class weldeVia_2 extends talmeRel.evreTor_2 {
    public List<String> bmb0HOs_talnerel;
}
