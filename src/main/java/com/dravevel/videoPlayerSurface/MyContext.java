package com.dravevel.videoPlayerSurface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MyContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// Every call from ActionScript goes through "command"; args[0] names the command.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("command", new AirCommand());
		return functionMap;
	}

	@Override
	public void dispose() {
		
	}
}
