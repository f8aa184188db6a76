// Stand-in for the Mapbox Search SDK's SearchAddress (the SDK is not served by Maven Central).
package com.mapbox.search.result

data class SearchAddress(
    val street: String? = null,
    val locality: String? = null,
    val place: String? = null,
    val region: String? = null,
    val country: String? = null,
)
