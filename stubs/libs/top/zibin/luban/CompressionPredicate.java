// Stand-in for Luban (top.zibin.luban), which no registry here serves: only the members this app calls.
package top.zibin.luban;

/** Decides whether a path is compressed at all; a path it refuses comes back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
