// Stand-in for Luban (top.zibin.luban), which no registry here serves: only the members this app calls.
package top.zibin.luban;

/**
 * Says whether a file may be compressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
