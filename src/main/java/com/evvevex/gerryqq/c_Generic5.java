/*
 * Creates and fills nested c_LSPoint arrays. The AllocateArray methods build rectangular arrays of
 * one to four levels with null slots, each level calling the next smaller one. The FillObjectArray
 * methods then walk the same levels and put a new c_LSPoint in every slot. Filling needs the
 * arrays allocated first, which c_LandSea does by calling AllocateArray4 and then
 * FillObjectArray4.
 */
package com.evvevex.gerryqq;

class c_Generic5
{
	public static c_LSPoint[] m_AllocateArray( int n ){
		c_LSPoint[] arr=new c_LSPoint[n];return arr;
	}
	public static c_LSPoint[][][][] m_AllocateArray2( int n,int m,int l,int k ){
		c_LSPoint[][][][] arr=new c_LSPoint[n][][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray3(m,l,k);
		}
		return arr;
	}
	public static c_LSPoint[][][] m_AllocateArray3( int n,int m,int l ){
		c_LSPoint[][][] arr=new c_LSPoint[n][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray4(m,l);
		}
		return arr;
	}
	public static c_LSPoint[][] m_AllocateArray4( int n,int m ){
		c_LSPoint[][] arr=new c_LSPoint[n][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray(m);
		}
		return arr;
	}
	public static void m_FillObjectArray( c_LSPoint[] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			arr[i]=new c_LSPoint().m_LSPoint_new();
		}
	}
	public static void m_FillObjectArray2( c_LSPoint[][][][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray3(arr[i]);
		}
	}
	public static void m_FillObjectArray3( c_LSPoint[][][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray4(arr[i]);
		}
	}
	public static void m_FillObjectArray4( c_LSPoint[][] arr ){
		for( int i=0;i<bb_std_lang.length(arr);i++){
			m_FillObjectArray(arr[i]);
		}
	}
}
