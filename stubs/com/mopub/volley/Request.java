// Stand-in for Volley's request (com.mopub.volley.Request); the served mopub-volley jar is not used
// because its CacheDispatcher has no field r and would clash with the stand-in below.
package com.mopub.volley;

public class Request<T> {
}
