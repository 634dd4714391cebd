package talmeRel;

public class ApiResponse<T> {
    @HUhVmgF_talnerel.weldeVia_2("")
    public long code;

    @HUhVmgF_talnerel.weldeVia_2("")
    public String message;

    @HUhVmgF_talnerel.weldeVia_2("")
    public T data;
}
