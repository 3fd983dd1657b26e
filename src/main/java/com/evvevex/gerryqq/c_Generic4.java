/*
 * Builds rectangular c_Image arrays of one to four levels by handing the trailing sizes down
 * through AllocateArray3 and 4 to AllocateArray. Only the arrays are created, so every c_Image
 * slot stays null until a caller fills it.
 */
package com.evvevex.gerryqq;

class c_Generic4
{
	public static c_Image[] m_AllocateArray( int n ){
		c_Image[] arr=new c_Image[n];return arr;
	}
	public static c_Image[][][][] m_AllocateArray2( int n,int m,int l,int k ){
		c_Image[][][][] arr=new c_Image[n][][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray3(m,l,k);
		}
		return arr;
	}
	public static c_Image[][][] m_AllocateArray3( int n,int m,int l ){
		c_Image[][][] arr=new c_Image[n][][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray4(m,l);
		}
		return arr;
	}
	public static c_Image[][] m_AllocateArray4( int n,int m ){
		c_Image[][] arr=new c_Image[n][];
		for( int i=0;i<n;i=i+1 ){
			arr[i]=m_AllocateArray(m);
		}
		return arr;
	}
}
