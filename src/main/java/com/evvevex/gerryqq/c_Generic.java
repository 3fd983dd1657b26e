/*
 * Puts a new c_Rect in every slot of a four-level array. FillObjectArray2 descends through levels
 * 3 and 4 to FillObjectArray, which creates the objects, so every inner array must already exist.
 */
package com.evvevex.gerryqq;

class c_Generic
{
	public static void m_FillObjectArray( c_Rect[] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			arr[i]=new c_Rect().m_Rect_new();
		}
	}
	public static void m_FillObjectArray2( c_Rect[][][][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray3(arr[i]);
		}
	}
	public static void m_FillObjectArray3( c_Rect[][][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray4(arr[i]);
		}
	}
	public static void m_FillObjectArray4( c_Rect[][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray(arr[i]);
		}
	}
}
