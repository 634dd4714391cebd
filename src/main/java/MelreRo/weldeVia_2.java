package MelreRo;

/**
 * Token name of DeviceUtils.
 */
class weldeVia_2 extends DeviceUtils {
}
