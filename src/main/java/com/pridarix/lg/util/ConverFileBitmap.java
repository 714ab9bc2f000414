package com.pridarix.lg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ConverFileBitmap {

	// 입력 bitmap을 해당하는 경로에 파일로 생성 한다.
	public static boolean bitmap2File(String path, Bitmap bitmap) {

		try {

			File file = new File(path);
			// Returns false if the file already exists. The stream below then overwrites it.
			file.createNewFile();

			try (FileOutputStream fos = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			}

		} catch (Exception e) {
			// Any failure, including a null bitmap, is reported as false.
			return false;

		}

		return true;

	} // bitmap2File

	// 입력 경로 파일을 bitmap으로 만든다.
	public static Bitmap file2Bitmap(String path) {

		File file = new File(path);

		if (file.exists() == false) {

			return null;
		}

		return BitmapFactory.decodeFile(path);
	}

	// 입력 경로이미지 파일이 존재하는지 여부를 확인한다.
	public static boolean isExistsImage(String path) {

		File file = new File(path);

		if (file.exists() == true) {

			return true;
		}

		return false;
	}

	/*
	 * Bitmap으로 바로 변환해서 저장 한다.
	 * 
	 */
	public static boolean saveImageFile(InputStream is, String path, String name) {
		CustomLog.d(String.format("path : %s, name : %s", path, name));
		// Returns null for data that cannot be decoded. name is only logged.
		Bitmap bitmap = BitmapFactory.decodeStream(is);

		return bitmap2File(path, bitmap);

	}



}
