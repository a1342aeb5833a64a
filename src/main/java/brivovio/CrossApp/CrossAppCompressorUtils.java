/*
 * Builds a compressed cross-app URL parameter from a student's identifying values. The constructor
 * sets up a CompressorManager holding one CrossAppUrlCompressor. createCrossAppParam wraps its
 * arguments in a CrossAppUrlAttributes and hands it to that manager.
 */
package brivovio.CrossApp;

import java.util.ArrayList;
import java.util.List;

import brivovio.util.compress.Compressor;
import brivovio.util.compress.CompressorManager;
import brivovio.util.compress.CrossAppUrlCompressor;

public class CrossAppCompressorUtils {
	
	private CompressorManager compressorManager;
	
	public CrossAppCompressorUtils(){
		super();
		compressorManager = new CompressorManager();	
		List<Compressor> compressors = new ArrayList<Compressor>();
		compressors.add(new CrossAppUrlCompressor());
		compressorManager.setCompressors(compressors);
	}

	
	public String createCrossAppParam(String instidq, String instid, String instcd, String student) {
		
		// createPlan is passed as empty and both flags as false, so only the four caller values
		// differ between parameters; termToRegister and coursesToRegister keep their defaults.
		CrossAppUrlAttributes crossAppAttributes = new CrossAppUrlAttributes(instidq, instid, instcd, student, "", false, false);
		return compressorManager.compress(crossAppAttributes);  //for cross app compression
	}

}
