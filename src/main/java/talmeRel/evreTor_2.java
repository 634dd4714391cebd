package talmeRel;

public class evreTor_2 {
}
