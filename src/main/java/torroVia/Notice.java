package torroVia;

import HUhVmgF_talnerel.weldeVia_2;

public class Notice {
    @weldeVia_2("")
    public long id;
    @weldeVia_2("")
    public Notice.Detail detail;
    @weldeVia_2("")
    public int status;
    public class Detail {
        @weldeVia_2("")
        public long updatedAt;
        @weldeVia_2("")
        public int count;
        @weldeVia_2("")
        public String title;
        @weldeVia_2("")
        public String message;
    }
}
