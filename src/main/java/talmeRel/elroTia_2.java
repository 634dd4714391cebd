package talmeRel;

public class elroTia_2 {
    public String qGIDX4L_talnerel;
    public String uiedsUR_talnerel;
}
