// Stand-in for Adobe AIR's runtime class, which no registry serves: one function that ActionScript
// calls by name.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
