// Stand-in for top.zibin.luban.CompressionPredicate (Luban): which sources are compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {

    /** @return false to leave the source at the given path uncompressed */
    boolean apply(String path);
}
