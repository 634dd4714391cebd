package DalmeLio;

import javax.annotation.Nullable;

public abstract class EventLogger {
	
	public void logEvent(NtyrOgq_talnerel_2 session, int type, String data) {}
	
	public void log(NtyrOgq_talnerel_2 session, int type, String data) {}
	
	public void log(NtyrOgq_talnerel_2 session, jZLpRMa_talnerel_2 request) {}
	
	public void log(NtyrOgq_talnerel_2 session, Throwable cause, @Nullable jZLpRMa_talnerel_2 request) {}

	public void log(NtyrOgq_talnerel_2 session, String string) {}

	public void log(NtyrOgq_talnerel_2 session, alriVel.PriteRia_2 frame) {}

}
