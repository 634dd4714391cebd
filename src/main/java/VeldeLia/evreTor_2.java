package VeldeLia;

/**
 * Token name of AppInfo.
 */
public class evreTor_2 extends AppInfo {
}
