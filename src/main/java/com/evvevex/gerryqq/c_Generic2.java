/*
 * Builds rectangular, zero-filled int arrays of one to four levels. AllocateArray2 hands its
 * trailing sizes down through AllocateArray3 and 4 to AllocateArray, so each row gets its own
 * array.
 */
package com.evvevex.gerryqq;

class c_Generic2
{
	public static int[] m_AllocateArray( int n ){
		int[] arr=new int[n];return arr;
	}
	public static int[][][][] m_AllocateArray2( int n,int m,int l,int k ){
		int[][][][] arr=new int[n][][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray3(m,l,k);
		}
		return arr;
	}
	public static int[][][] m_AllocateArray3( int n,int m,int l ){
		int[][][] arr=new int[n][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray4(m,l);
		}
		return arr;
	}
	public static int[][] m_AllocateArray4( int n,int m ){
		int[][] arr=new int[n][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray(m);
		}
		return arr;
	}
}
