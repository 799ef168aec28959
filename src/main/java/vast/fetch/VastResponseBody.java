package vast.fetch;

/**
 * A downloaded VAST document as it came over the wire: the raw bytes and the response's
 * Content-Encoding (null when the response has none). Nothing is decoded here.
 */
public final class VastResponseBody {
    private final byte[] body;
    private final String contentEncoding;

    public VastResponseBody(final byte[] body, final String contentEncoding) {
        this.body = body;
        this.contentEncoding = contentEncoding;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentEncoding() {
        return contentEncoding;
    }
}
