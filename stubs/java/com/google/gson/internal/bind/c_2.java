// Stand-in for a Gson internal (a type-adapter holder), named only by merged library code: plainest body.
package com.google.gson.internal.bind;

public class c_2 {
}
