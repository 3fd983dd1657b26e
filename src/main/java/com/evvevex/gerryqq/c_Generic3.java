/*
 * Builds rectangular boolean arrays of one to four levels, with every element false.
 * AllocateArray2 hands sizes m, l and k down through AllocateArray3 and 4 to AllocateArray, so no
 * row is shared, and a negative size throws NegativeArraySizeException.
 */
package com.evvevex.gerryqq;

class c_Generic3
{
	public static boolean[] m_AllocateArray( int n ){
		boolean[] arr=new boolean[n];return arr;
	}
	public static boolean[][][][] m_AllocateArray2( int n,int m,int l,int k ){
		boolean[][][][] arr=new boolean[n][][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray3(m,l,k);
		}
		return arr;
	}
	public static boolean[][][] m_AllocateArray3( int n,int m,int l ){
		boolean[][][] arr=new boolean[n][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray4(m,l);
		}
		return arr;
	}
	public static boolean[][] m_AllocateArray4( int n,int m ){
		boolean[][] arr=new boolean[n][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray(m);
		}
		return arr;
	}
}
