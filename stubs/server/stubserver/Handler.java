// Server stand-in: local replacement for the app's backend, used only for development and tests.
package stubserver;

/** One endpoint. The returned object is serialized with Gson as the JSON reply (HTTP 200). */
public interface Handler {
    Object handle(Req req) throws Exception;
}
