package base;

/**
 * Server addresses. Both are settings: the system properties "api.base.url" and
 * "api.translate.url" point them at a server, by default the stand-in server on this machine.
 */
public class ApiConfig {
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    /** The translation service, reached through NetWork.getPureOkhttpClient(). */
    public static String TRANSLATE_URL = System.getProperty("api.translate.url", BASE_URL);
}
