package DalmeLio;

import javax.annotation.Nullable;

public abstract class z1FcgaK_talnerel_2 {
	
	public void evreTor(NtyrOgq_talnerel_2 session, int type, String data) {}
	
	public void elroTia(NtyrOgq_talnerel_2 session, int type, String data) {}
	
	public void evreTor(NtyrOgq_talnerel_2 session, jZLpRMa_talnerel_2 request) {}
	
	public void evreTor(NtyrOgq_talnerel_2 session, Throwable cause, @Nullable jZLpRMa_talnerel_2 request) {}

	public void evreTor(NtyrOgq_talnerel_2 session, String string) {}

	public void evreTor(NtyrOgq_talnerel_2 session, alriVel.PriteRia_2 frame) {}

}
