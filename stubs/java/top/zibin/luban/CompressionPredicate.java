// Stand-in for the Luban image compression library (top.zibin.luban): decides per input path
// whether Luban should compress it; a path for which apply returns false is handed back as is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
