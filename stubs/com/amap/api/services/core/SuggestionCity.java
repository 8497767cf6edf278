// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): a city suggested for a keyword (places kept in memory are searched nationwide, so none is suggested).
package com.amap.api.services.core;

public class SuggestionCity {
}
