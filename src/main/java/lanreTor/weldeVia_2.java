package lanreTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import talmeRel.ApiResponse;

public class weldeVia_2 extends ApiResponse<weldeVia_2.PelteTro_2> {
    public class Label {
        @SerializedName("")
        public String sJSzc1q_talnerel;
    }

    public class elroTia_2 {
        @SerializedName("")
        public long id;

        @SerializedName("")
        public Label i2RfWn2_talnerel;
    }

    public class Rating {
        @SerializedName("")
        public String type;

        @SerializedName("")
        public float score;
    }

    public class Profile {
        @SerializedName("")
        public String name;

        @SerializedName("")
        public String firstName;

        @SerializedName("")
        public String lastName;
    }

    public class Stat {
        @SerializedName("")
        public long total;

        @SerializedName("")
        public int count;
    }

    public class weldeVia_3 {
        @SerializedName("")
        public lanviRia.evreTor_2.PriteRia_2 LvgUN5Y_talnerel;

        @SerializedName("")
        public int type;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public String title;

        @SerializedName("")
        public float score;

        @SerializedName("")
        public List<Rating> ratings;

        @SerializedName("")
        public List<lanviRia.JalvaRa_2.elroTia_2> W68nEPk_talnerel;
    }

    public class PelteTro_2 {
        @SerializedName("")
        public List<weldeVia_3> RQ6rOhl_talnerel;

        @SerializedName("")
        public List<elroTia_2> sHKQKUr_talnerel;

        @SerializedName("")
        public List<elroTia_2> brz1949_talnerel;
    }
}
