// Stand-in for the old support library's Fragment (not on the class path: the app uses androidx).
// ARouter's annotation processor looks this type up when it sorts routes; nothing uses it.
package android.support.v4.app;

public class Fragment {
}
