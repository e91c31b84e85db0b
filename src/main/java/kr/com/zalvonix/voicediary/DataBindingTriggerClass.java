package kr.com.zalvonix.voicediary;

/**
 * DataBinder 생성하기위한 더미 클래스
 */
public class DataBindingTriggerClass {
}
