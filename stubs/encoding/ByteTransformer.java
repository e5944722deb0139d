// Stand-in (unreached): Firebase datatransport's payload transformer.
package encoding;

public interface ByteTransformer {
    Object apply(Object input);
}
