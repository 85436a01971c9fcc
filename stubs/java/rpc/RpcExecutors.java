// Stand-in for the Rpc executors: DIRECT runs on the calling thread.
package rpc;

import java.util.concurrent.Executor;

public class RpcExecutors {
    public static final Executor DIRECT = Runnable::run;
}
