// Stand-in for the Mapbox Search SDK's QueryType (the SDK is not served by Maven Central): the kinds
// of place a search may return.
package com.mapbox.search

enum class QueryType { COUNTRY, REGION, POSTCODE, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI }
