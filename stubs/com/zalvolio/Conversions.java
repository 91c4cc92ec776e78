// Small working replacement for the maker's shared library, which can't be had: converts between
// AIR's FREObject and Java values.
package com.zalvolio;

import com.adobe.fre.FREObject;

public class Conversions
{
	public static String AirToJava_String(FREObject object)
	{
		return object.getAsString();
	}

	public static int AirToJava_Integer(FREObject object)
	{
		return object.getAsInt();
	}

	public static Boolean AirToJava_Boolean(FREObject object)
	{
		return object.getAsBool();
	}

	public static FREObject JavaToAir_String(String value)
	{
		return FREObject.newObject(value);
	}

	public static FREObject JavaToAir_Integer(int value)
	{
		return FREObject.newObject(value);
	}

	public static FREObject JavaToAir_Boolean(boolean value)
	{
		return FREObject.newObject(value);
	}
}
