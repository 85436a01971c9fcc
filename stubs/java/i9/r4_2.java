// Stand-in for the Firebase Analytics component that owns the log (zzj), whose channels f..n write nothing.
package i9;

public class r4_2 {
    public Log zzj() {
        // Null here, while the real component returns its log.
        return null;
    }

    public static class Log {
        public f4_2 f;
        public f4_2 g;
        public f4_2 h;
        public f4_2 i;
        public f4_2 j;
        public f4_2 k;
        public f4_2 l;
        public f4_2 m;
        public f4_2 n;
    }
}
