package IfnAfkF_talnerel;

public class lorveVel_2 extends talmeRel.evreTor_2 {
    public String S7AjVe4_talnerel;
    public String sJSzc1q_talnerel;
}
