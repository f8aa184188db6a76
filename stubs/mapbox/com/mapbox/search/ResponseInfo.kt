// Stand-in for the Mapbox Search SDK's ResponseInfo (the SDK is not served by Maven Central): which
// request a set of results answers.
package com.mapbox.search

class ResponseInfo internal constructor(val requestOptions: ReverseGeoOptions)
