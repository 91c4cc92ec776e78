// Stand-in for Adobe AIR's runtime class, which no registry serves: the runtime loads an extension
// through this interface.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
