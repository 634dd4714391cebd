package lanreTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import talmeRel.ApiResponse;

public class elroTia_2 extends ApiResponse<List<elroTia_2.elroTia_3>> {
    public static final String FIRST_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String SECOND_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public class Tag {
        @SerializedName("")
        public String LOmFaBU_talnerel;
    }

    public class elroTia_3 {
        @SerializedName("")
        public String sTcJJnR_talnerel;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public float elvWo3t_talnerel;

        @SerializedName("")
        public Tag nTwNuqq_talnerel;

        @SerializedName("")
        public weldeVia_2.weldeVia_3 UIgzBpf_talnerel;

        @SerializedName("")
        public int status;
    }
}
