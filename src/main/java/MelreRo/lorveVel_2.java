package MelreRo;

/**
 * Token name of AppContext (context and main handler).
 */
public class lorveVel_2 extends AppContext {
}
