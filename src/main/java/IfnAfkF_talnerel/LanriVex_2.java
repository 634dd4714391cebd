package IfnAfkF_talnerel;

public class LanriVex_2 extends talmeRel.evreTor_2 {
    public String S7AjVe4_talnerel;
}
