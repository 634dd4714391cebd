package IfnAfkF_talnerel;

public class JalvaRa_2 extends talmeRel.evreTor_2 {
    public long id;
}
