/*
 * Service layer for loan applications. It pages and exports loan lists and reports, records
 * approval and cancellation steps, computes dashboard counts, sums, trends and per-category
 * shares, and matches products to a company's loan material. Most report methods take an optional
 * mechanism id. They expand it through the company API into a comma-separated id list, write that
 * list back into the request DTO, and hand it to a mapper query or to a MySQL find_in_set filter.
 * Status changes update the loan row first and then append an Approve history row. The export
 * methods reuse the paged query methods, so each export covers only the requested page and carries
 * the same labels.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.api.SysUserApi;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.api.java.dto.company.MechanismDetailDto;
import com.company.api.java.dto.user.GetUserDto;
import com.company.api.java.vo.company.CompanyByUserVo;
import com.company.api.java.vo.company.MechanismDetailVo;
import com.company.api.java.vo.user.GetUserVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.loanInfo.ApproveDto;
import com.company.inclusive.dto.loanInfo.CancelLoanApplyDto;
import com.company.inclusive.dto.loanInfo.CompanyLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.GetLoanTrendDto;
import com.company.inclusive.dto.loanInfo.LoanInfoListDto;
import com.company.inclusive.dto.loanInfo.MonthLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.PageApproveOrderDto;
import com.company.inclusive.dto.loanInfo.ProductLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.ProportionLoanTypeDto;
import com.company.inclusive.dto.loanInfo.SubmitLoanApplyDto;
import com.company.inclusive.dto.productInfo.GetMatchProductDto;
import com.company.inclusive.dto.productInfo.MatchProductDto;
import com.company.inclusive.entity.Approve;
import com.company.inclusive.entity.LoanInfo;
import com.company.inclusive.entity.LoanInfoMaterial;
import com.company.inclusive.entity.ProductInfo;
import com.company.inclusive.entity.ProductType;
import com.company.inclusive.entity.enums.ApproveStatusEnum;
import com.company.inclusive.mapper.LoanInfoMapper;
import com.company.inclusive.mapper.ProductInfoMapper;
import com.company.inclusive.service.ApproveService;
import com.company.inclusive.service.LoanInfoMaterialService;
import com.company.inclusive.service.LoanInfoService;
import com.company.inclusive.service.ProductInfoService;
import com.company.inclusive.service.ProductTypeService;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanInfo.CompanyLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelCompanyLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelMonthLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelProductLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoByUserListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoByUserVo;
import com.company.inclusive.vo.loanInfo.LoanInfoListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoVo;
import com.company.inclusive.vo.loanInfo.LoanTrendVo;
import com.company.inclusive.vo.loanInfo.MonthLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.PageApproveOrderVo;
import com.company.inclusive.vo.loanInfo.ProductLoanInfoListVo;
import com.company.inclusive.vo.productInfo.MatchLoanProductVo;
import com.company.inclusive.vo.productInfo.MatchProductInfoVo;
import com.company.inclusive.vo.productType.AllTypeVo;
import com.company.util.exception.BnException;
import com.company.util.util.DateUtils;
import com.company.util.util.MathematicsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * LoanInfo表 接口实现类
 */
@Service
public class LoanInfoServiceImpl extends ServiceImpl<LoanInfoMapper, LoanInfo> implements LoanInfoService {

    /**
     * Runs the custom report and paging SQL. Inherited calls such as getById, count, list and save
     * also reach the LoanInfo table through the base ServiceImpl.
     */
    @Resource
    private LoanInfoMapper loanInfoMapper;

    /**
     * Remote company API. It expands a first-level mechanism id into the ids beneath it and
     * returns mechanism details such as the logo shown in loanInfoByUser.
     */
    @Resource
    private SysCompanyApi sysCompanyApi;

    /**
     * Source of the product-type tree. getProportionLoanTypes uses it for the grouping map and the
     * type names, and getMatchProductInfo uses it for the first-level types.
     */
    @Resource
    private ProductTypeService productTypeService;

    /**
     * Stores one Approve history row for each approve or cancel action, tying the loan id, the new
     * status and the worker.
     */
    @Resource
    private ApproveService approveService;

    /**
     * Looked up only in approve, to turn the operator's user id into a display nickname.
     */
    @Resource
    private SysUserApi sysUserApi;

    /**
     * Loads the chosen product in submitLoanApply, so loan type and mechanism come from the
     * product rather than from the request.
     */
    @Resource
    private ProductInfoService productInfoService;

    /**
     * Gives getMatchProductInfo the company's saved loan material, whose amount and cycle drive
     * product matching.
     */
    @Resource
    private LoanInfoMaterialService loanInfoMaterialService;

    /**
     * Runs the product-matching query by loan amount and loan cycle.
     */
    @Resource
    private ProductInfoMapper productInfoMapper;

    /**
     * Lists the companies linked to a user, which is the outer loop of loanInfoByUser.
     */
    @Resource
    private SysCompanyService sysCompanyService;

    /**
     * 分页查询贷款信息列表
     *
     * @param loanInfoListDto
     * @return
     */
    @Override
    public IPage<LoanInfoListVo> loanInfoList(Page<LoanInfoListDto> page, LoanInfoListDto loanInfoListDto) {
        // The mapper fills the page object with records and totals. Only the status label still
        // has to be added afterwards.
        IPage<LoanInfoListVo> loanInfoListVoIPage = loanInfoMapper.loanInfoList(page, loanInfoListDto);
        List<LoanInfoListVo> records = loanInfoListVoIPage.getRecords();
        if (!CollectionUtils.isEmpty(records)) {
            records.stream().forEach(loanInfoListVo -> {
                // Turns the numeric status into its dictionary text under the DKZT key.
                // approveStatus must be non-null here, because toString is called on it directly.
                loanInfoListVo.setApproveStatusStr(DictInit.getCodeValue(SystemConstant.DKZT, loanInfoListVo.getApproveStatus().toString()));
            });
        }
        return loanInfoListVoIPage;
    }

    /**
     * 贷款审核
     *
     * @param approveDto
     */
    @Override
    public void approve(ApproveDto approveDto) {
        // Id and target status are both required. The remark and the operator user id are
        // optional.
        BnException.of(approveDto == null || approveDto.getId() == null || approveDto.getApproveStatus() == null, "审核贷款信息异常，请重试");
        // Loads the current row so that an update writes back every field, not only the changed
        // ones.
        LoanInfo loanInfo = getById(approveDto.getId());
        BnException.of(loanInfo == null, "查询贷款信息失败，请重试");
        loanInfo.setApproveStatus(approveDto.getApproveStatus());
        loanInfo.setRemark(approveDto.getRemark());
        // The operator fields are set only when a user id is given. If the user lookup returns
        // null, the id is stored but the name stays as it was.
        if (!StringUtils.isEmpty(approveDto.getUserId())) {
            loanInfo.setOperatorId(approveDto.getUserId());
            GetUserDto getUserDto = new GetUserDto();
            getUserDto.setUserId(approveDto.getUserId());
            GetUserVo getUser = sysUserApi.getGetUser(getUserDto);
            if (getUser != null) {
                loanInfo.setOperatorName(getUser.getNickName());
            }
        }
        // The loan row is updated before the history row is saved. These are two separate
        // persistence calls, and this method has no transactional annotation.
        updateById(loanInfo);
        // An empty user id is stored as a null worker instead of an empty string, which keeps it
        // in line with the operator branch above.
        Approve approve = Approve.builder()
                .loanId(approveDto.getId())
                .status(approveDto.getApproveStatus())
                .worker(StringUtils.isEmpty(approveDto.getUserId()) ? null : approveDto.getUserId())
                .build();
        approveService.save(approve);
    }

    /**
     * 月度贷款明细
     *
     * @return
     */
    @Override
    public IPage<MonthLoanInfoListVo> getMonthLoanInfo(Page<MonthLoanInfoListDto> page, MonthLoanInfoListDto monthLoanInfoListDto) {
        // A non-empty mechanism must hold a single numeric id on entry, or parseLong throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(monthLoanInfoListDto.getMechanism())) {
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(monthLoanInfoListDto.getMechanism()));
            // Returns the ids under this first-level mechanism as one delimited string.
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            // Drops the last character of the returned list. For example, "3,7,9," becomes
            // "3,7,9". The DTO is changed in place, so passing the same DTO again would feed the
            // expanded list to parseLong.
            monthLoanInfoListDto.setMechanism(ids.substring(0, ids.length() - 1));
        }
        // With an empty mechanism the DTO is passed through unchanged, and the mapper receives no
        // mechanism list.
        return loanInfoMapper.getMonthLoanInfo(page, monthLoanInfoListDto);
    }

    /**
     * 查询贷款产品明细
     *
     * @param page
     * @param productLoanInfoListDto
     * @return
     */
    @Override
    public IPage<ProductLoanInfoListVo> getProductLoanInfo(Page<ProductLoanInfoListDto> page, ProductLoanInfoListDto productLoanInfoListDto) {
        // Same expansion as getMonthLoanInfo: one numeric id comes in and the trimmed id list is
        // written back into the DTO.
        if (!StringUtils.isEmpty(productLoanInfoListDto.getMechanism())) {
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(productLoanInfoListDto.getMechanism()));
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            productLoanInfoListDto.setMechanism(ids.substring(0, ids.length() - 1));
        }
        // The product report query receives the already expanded mechanism list.
        return loanInfoMapper.getProductLoanInfo(page, productLoanInfoListDto);
    }

    /**
     * 查询企业明细
     *
     * @param page
     * @param companyLoanInfoListDto
     * @return
     */
    @Override
    public IPage<CompanyLoanInfoListVo> getCompanyLoanInfo(Page<CompanyLoanInfoListDto> page, CompanyLoanInfoListDto companyLoanInfoListDto) {
        // Same expansion again, here applied to the company detail report DTO.
        if (!StringUtils.isEmpty(companyLoanInfoListDto.getMechanism())) {
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(companyLoanInfoListDto.getMechanism()));
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            companyLoanInfoListDto.setMechanism(ids.substring(0, ids.length() - 1));
        }
        // The company report query sees the trimmed id list in the mechanism field.
        return loanInfoMapper.getCompanyLoanInfo(page, companyLoanInfoListDto);
    }

    /**
     * 获取贷款申请总数
     *
     * @return
     */
    @Override
    public Integer getLoanApplyCount(String mechanismIds) {
        // Every count method below follows the same pattern: keep rows whose deleted column equals
        // SYS_FALSE, optionally filter by status, and optionally filter by mechanism list.
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // The apply clause is added only when mechanismIds is non-empty. find_in_set then keeps
        // rows whose mechanism appears in the comma-separated list, and the list is bound as the
        // {0} parameter. A null or empty list counts every mechanism.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 审核总数
     *
     * @return
     */
    @Override
    public Integer getApproveCount(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // Counts only rows whose approveStatus equals the APPROVE code. Other statuses are
        // excluded.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.APPROVE.getCode())
                .apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 验收总数
     *
     * @return
     */
    @Override
    public Integer getAcceptanceCount(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // The same filter as getApproveCount, but with the ACCEPTANCE status code.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.ACCEPTANCE.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 待放款总数
     *
     * @return
     */
    @Override
    public Integer getMakeLoanCount(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // The same filter with the MAKELOAN status code, counting loans awaiting disbursement.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.MAKELOAN.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 放款成立数
     *
     * @return
     */
    @Override
    public Integer getLoanSuccessCount(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // The same filter with the LOANSUCCESS status code. getLoanMoney and getMechanismLoanInfo
        // use this same filter.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.LOANSUCCESS.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 放款成功金额(放款成功的贷款额度汇总)
     *
     * @return
     */
    @Override
    public Long getLoanMoney(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.LOANSUCCESS.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        // Loads the full matching rows and sums them in memory instead of asking the database for
        // a SUM.
        List<LoanInfo> loanInfos = list(queryWrapper);
        // Starts at 0, so an empty result returns 0 rather than null.
        Long loanMoney = 0L;
        if (!CollectionUtils.isEmpty(loanInfos)) {
            for (LoanInfo loanInfo : loanInfos) {
                // Adds each loan's amount by unboxing. For example, rows of 500 and 50 give 550. A
                // row with a null loanMoney would throw NullPointerException here.
                loanMoney += loanInfo.getLoanMoney();
            }
        }
        return loanMoney;
    }

    /**
     * 获取贷款申请信息 放款成功信息 贷款金额信息
     *
     * @return
     */
    @Override
    public LoanTrendVo getLoanTrends(GetLoanTrendDto getLoanTrendDto) {
        // The mechanism id is expanded and trimmed the same way as in the report methods, before
        // any of the three series queries run.
        if (!StringUtils.isEmpty(getLoanTrendDto.getMechanismIds())) {
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(getLoanTrendDto.getMechanismIds()));
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            getLoanTrendDto.setMechanismIds(ids.substring(0, ids.length() - 1));
        }
        // The same mapper query is called twice. This call passes the loan-success code.
        List<Node> loanSuccessInfos = loanInfoMapper.getLoanTrends(ApproveStatusEnum.LOANSUCCESS.getCode(), getLoanTrendDto.getMechanismIds());
        // The second call passes null where the status code goes, and its result fills the
        // application series.
        List<Node> loanApplyInfos = loanInfoMapper.getLoanTrends(null, getLoanTrendDto.getMechanismIds());
        // The money series comes from a separate mapper query with the same mechanism list.
        List<Node> loanMoneyInfos = loanInfoMapper.getLoanMoneyTrends(getLoanTrendDto.getMechanismIds());
        return LoanTrendVo.builder()
                .loanApplyInfos(loanApplyInfos)
                .loanMoneyInfos(loanMoneyInfos)
                .loanSuccessInfos(loanSuccessInfos)
                .build();
    }

    /**
     * 获取各类贷款占比
     *
     * @return
     */
    @Override
    public List<Node> getProportionLoanTypes(ProportionLoanTypeDto proportionLoanTypeDto) {
        // The mechanism id is expanded first, so getMechanismLoanInfo can filter with find_in_set.
        if (!StringUtils.isEmpty(proportionLoanTypeDto.getMechanismIds())) {
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(proportionLoanTypeDto.getMechanismIds()));
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            proportionLoanTypeDto.setMechanismIds(ids.substring(0, ids.length() - 1));
        }
        // Only successful, non-deleted loans are counted. Their total later becomes the
        // denominator of every share.
        List<LoanInfo> loanInfos = this.getMechanismLoanInfo(proportionLoanTypeDto.getMechanismIds());
        //第一步 获取产品分类
        Map<Long, List<ProductType>> productTypes = productTypeService.getProductTypes();
        // Holds raw counts as string values before they are turned into percentages.
        List<Node> proportionLoanTypes = new ArrayList<>();//过渡数据
        if (!CollectionUtils.isEmpty(productTypes)) {
            //第二步获取每种分类下的贷款数量
            productTypes.forEach((productTypeId, typeProductTypes) -> {
                // Collects the ids of the loans that fall into the current category.
                List<Long> loanInfoDatas = new ArrayList<>();
                loanInfos.stream().forEach(loanInfo -> {
                    //非根分类时，贷款类型等于该分类或属于其子分类即计入
                    if (productTypeId != 0L && productTypeId.equals(loanInfo.getLoanType()) || productTypeId != 0L && this.boolExist(typeProductTypes, loanInfo.getLoanType())) {
                        loanInfoDatas.add(loanInfo.getId());
                    }
                });
                // Loads each category by id, one query per key, to get its display name. Ids that
                // no longer resolve are left out of the result.
                if (productTypeId != 0L) {//去除根分类id
                    ProductType productType = productTypeService.getById(productTypeId);
                    if (productType != null) {
                        // The count is stored as a string and parsed back in the mapping step
                        // below.
                        proportionLoanTypes.add(Node.builder().code(productType.getType()).value(String.valueOf(loanInfoDatas.size())).build());
                    }
                }
            });
        }
        //第三步计算各个分类的占比-- 每个分类贷款数目除以贷款总数目
        return proportionLoanTypes.stream().map(node -> {
            // Each share is getDivision(count, total) times 100. If getDivision returns the plain
            // quotient, 3 loans out of 10 give 30.0.
            return Node.builder()
                    .code(node.getCode())
                    .value(String.valueOf(MathematicsUtils.getDivision(Integer.parseInt(node.getValue()), loanInfos.size()) * 100D))
                    .build();
        }).collect(Collectors.toList());
    }

    /**
     * 每种分类下是否存在该贷款类型
     *
     * @param productTypes
     * @param loanType
     * @return
     */
    public Boolean boolExist(List<ProductType> productTypes, Long loanType) {
        // Compares type ids with equals, so a null loanType matches nothing.
        return productTypes.stream().anyMatch(productType -> productType.getId().equals(loanType));
    }

    /**
     * 获取筛选机构的所有贷款成功信息
     *
     * @return
     */
    public List<LoanInfo> getMechanismLoanInfo(String mechanismIds) {
        // Shared by getProportionLoanTypes. It uses the same deleted, success-status and mechanism
        // filter as getLoanSuccessCount, but returns the rows instead of a count.
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.LOANSUCCESS.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return list(queryWrapper);
    }


    /**
     * 待授信总数
     *
     * @return
     */
    @Override
    public Integer getPendingCreditCount(String mechanismIds) {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // The same count pattern as above, using the CREDIT status code for loans awaiting credit.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.CREDIT.getCode()).apply(StringUtils.isEmpty(mechanismIds) ? false : true, "find_in_set(mechanism, {0})", mechanismIds);
        return count(queryWrapper);
    }

    /**
     * 分页获取审批订单
     *
     * @param page
     * @param pageApproveOrderDto
     * @return
     */
    @Override
    public IPage<PageApproveOrderVo> getPageApproveOrder(Page<PageApproveOrderDto> page, PageApproveOrderDto pageApproveOrderDto) {
        // The mapper returns the page with raw status codes only.
        IPage<PageApproveOrderVo> pageApproveOrderVoIPage = loanInfoMapper.getPageApproveOrder(page, pageApproveOrderDto);
        List<PageApproveOrderVo> pageApproveOrderVoList = pageApproveOrderVoIPage.getRecords();
        List<PageApproveOrderVo> pageApproveOrderVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pageApproveOrderVoList)) {
            // The map step changes each record in place and returns it, so the list holds the same
            // objects, now with status text taken from the enum.
            pageApproveOrderVos = pageApproveOrderVoList.stream().map(pageApproveOrderVo -> {
                pageApproveOrderVo.setApproveStatusStr(ApproveStatusEnum.getValueByCode(pageApproveOrderVo.getApproveStatus()));
                return pageApproveOrderVo;
            }).collect(Collectors.toList());
        }
        // The records are always replaced, with an empty list when the page had none, so callers
        // never see a null record list from this point.
        pageApproveOrderVoIPage.setRecords(pageApproveOrderVos);
        return pageApproveOrderVoIPage;
    }

    /**
     * 导出贷款信息列表
     *
     * @param loanInfoListDto
     * @return
     */
    @Override
    public List<ExcelLoanInfoListVo> exportLoanInfoList(Page<LoanInfoListDto> page, LoanInfoListDto loanInfoListDto) {
        // Calls loanInfoList so the export gets the same filtering, paging and status text as the
        // on-screen list.
        IPage<LoanInfoListVo> loanInfoListVoIPage = loanInfoList(page, loanInfoListDto);
        List<LoanInfoListVo> loanInfoListVos = loanInfoListVoIPage.getRecords();
        // An empty page stops the export with a BnException instead of producing an empty sheet.
        BnException.of(CollectionUtils.isEmpty(loanInfoListVos), "没有查询到贷款信息数据，无法导出！");
        return loanInfoListVos.stream().map(loanInfoListVo -> {
            // Every cell becomes a string. loanMoney must be non-null because of the direct
            // toString call, and applyTime is formatted to the minute.
            return ExcelLoanInfoListVo.builder()
                    .loanNum(loanInfoListVo.getLoanNum())
                    .companyName(loanInfoListVo.getCompanyName())
                    .loanTypeStr(loanInfoListVo.getLoanTypeStr())
                    .loanMoney(loanInfoListVo.getLoanMoney().toString())
                    .applyTime(DateUtils.format(loanInfoListVo.getApplyTime(), "yyyy-MM-dd HH:mm"))
                    .workerName(loanInfoListVo.getWorkerName())
                    .approveStatusStr(loanInfoListVo.getApproveStatusStr()).build();
        }).collect(Collectors.toList());
    }

    /**
     * 导出月度贷款信息
     *
     * @param page
     * @param monthLoanInfoListDto
     * @return
     */
    @Override
    public List<ExcelMonthLoanInfoListVo> exportMonthLoanInfo(Page<MonthLoanInfoListDto> page, MonthLoanInfoListDto monthLoanInfoListDto) {
        // Reuses getMonthLoanInfo, so the DTO's mechanism id is expanded here as well.
        IPage<MonthLoanInfoListVo> monthLoanInfoListVoIPage = getMonthLoanInfo(page, monthLoanInfoListDto);
        List<MonthLoanInfoListVo> monthLoanInfoListVos = monthLoanInfoListVoIPage.getRecords();
        // As with the other exports, an empty page raises BnException.
        BnException.of(CollectionUtils.isEmpty(monthLoanInfoListVos), "没有查询到月度贷款数据，无法导出！");
        return monthLoanInfoListVos.stream().map(monthLoanInfoListVo -> {
            // Numeric fields are turned into strings by concatenation, so a null value shows up as
            // the text "null".
            return ExcelMonthLoanInfoListVo.builder()
                    .month(monthLoanInfoListVo.getMonth())
                    .companyCount(monthLoanInfoListVo.getCompanyCount() + "")
                    .loanCount(monthLoanInfoListVo.getLoanCount() + "")
                    .loanSuccessCount(monthLoanInfoListVo.getLoanSuccessCount() + "")
                    .loanMoneyTotal(monthLoanInfoListVo.getLoanMoneyTotal() + "").build();
        }).collect(Collectors.toList());
    }

    /**
     * 导出贷款产品明细
     *
     * @param page
     * @param productLoanInfoListDto
     * @return
     */
    @Override
    public List<ExcelProductLoanInfoListVo> exportProductLoanInfo(Page<ProductLoanInfoListDto> page, ProductLoanInfoListDto productLoanInfoListDto) {
        // Goes through getProductLoanInfo, so the same mechanism expansion and page limits apply.
        IPage<ProductLoanInfoListVo> productLoanInfoListVoIPage = getProductLoanInfo(page, productLoanInfoListDto);
        List<ProductLoanInfoListVo> productLoanInfoListVos = productLoanInfoListVoIPage.getRecords();
        // Without records the export is refused with a BnException.
        BnException.of(CollectionUtils.isEmpty(productLoanInfoListVos), "没有查询到贷款产品数据，无法导出！");
        return productLoanInfoListVos.stream().map(productLoanInfoListVo -> {
            // The same concatenation is applied even to productName, so a null name also becomes
            // "null".
            return ExcelProductLoanInfoListVo.builder()
                    .productName(productLoanInfoListVo.getProductName() + "")
                    .loanCount(productLoanInfoListVo.getLoanCount() + "")
                    .loanSuccessCount(productLoanInfoListVo.getLoanSuccessCount() + "")
                    .loanMoneyTotal(productLoanInfoListVo.getLoanMoneyTotal() + "").build();
        }).collect(Collectors.toList());
    }

    /**
     * 导出企业贷款明细
     *
     * @param page
     * @param companyLoanInfoListDto
     * @return
     */
    @Override
    public List<ExcelCompanyLoanInfoListVo> exportCompanyLoanInfo(Page<CompanyLoanInfoListDto> page, CompanyLoanInfoListDto companyLoanInfoListDto) {
        // Goes through getCompanyLoanInfo, which expands the mechanism id before querying.
        IPage<CompanyLoanInfoListVo> companyLoanInfoListVoIPage = getCompanyLoanInfo(page, companyLoanInfoListDto);
        List<CompanyLoanInfoListVo> companyLoanInfoListVos = companyLoanInfoListVoIPage.getRecords();
        // An empty result stops the export with BnException before any row is built.
        BnException.of(CollectionUtils.isEmpty(companyLoanInfoListVos), "没有查询到贷款产品数据，无法导出！");
        return companyLoanInfoListVos.stream().map(companyLoanInfoListVo -> {
            // Counts and totals are stringified by concatenation, the same way as in the other
            // exports.
            return ExcelCompanyLoanInfoListVo.builder()
                    .companyName(companyLoanInfoListVo.getCompanyName())
                    .loanCount(companyLoanInfoListVo.getLoanCount() + "")
                    .loanSuccessCount(companyLoanInfoListVo.getLoanSuccessCount() + "")
                    .loanMoneyTotal(companyLoanInfoListVo.getLoanMoneyTotal() + "").build();
        }).collect(Collectors.toList());
    }

    /**
     * 提交贷款申请
     *
     * @param submitLoanApplyDto
     */
    @Override
    public void submitLoanApply(SubmitLoanApplyDto submitLoanApplyDto) {
        // A product id is required, and it must resolve to an existing product.
        BnException.of(submitLoanApplyDto.getProduct() == null, "产品信息为空,无法提交申请");
        ProductInfo productInfo = productInfoService.getById(submitLoanApplyDto.getProduct());
        BnException.of(productInfo == null, "产品信息为空,无法提交申请");
        LoanInfo loanInfo = new LoanInfo();
        // Copies the matching request fields first. The setters below run afterwards, so they
        // override anything the copy brought in.
        BeanUtils.copyProperties(submitLoanApplyDto, loanInfo);
        // The apply time is stored in seconds since the epoch, not milliseconds.
        loanInfo.setApplyTime(System.currentTimeMillis() / 1000);//申请时间
        // Every new application starts with the SYS_FALSE constant as its status code.
        loanInfo.setApproveStatus(SystemConstant.SYS_FALSE);//审核状态
        // Loan type and mechanism are taken from the stored product, not from the request, so they
        // always agree with the chosen product.
        loanInfo.setLoanType(productInfo.getLoanType());//产品分类
        loanInfo.setLoanCycle(submitLoanApplyDto.getLoanCycle());//贷款周期
        loanInfo.setMechanism(productInfo.getMechanism());//机构id
        loanInfo.setMechanismName(productInfo.getMechanismName());//机构名称
        // The loan number is the current epoch time in milliseconds, written as a decimal string.
        loanInfo.setLoanNum(Long.toString(System.currentTimeMillis()));//贷款编号 取当前时间毫秒数
        loanInfo.setProduct(submitLoanApplyDto.getProduct());
        // Inserts the row. No Approve history row is written for the submission.
        save(loanInfo);
    }

    /**
     * 获取匹配的产品信息
     *
     * @param getMatchProductDto
     * @return
     */
    @Override
    public List<MatchProductInfoVo> getMatchProductInfo(GetMatchProductDto getMatchProductDto) {
        // Loads the company's stored material. The code below reads from it directly, so it has to
        // be non-null.
        LoanInfoMaterial loanInfoMaterial = loanInfoMaterialService.getMaterial(getMatchProductDto.getCompanyId());
        // The mapper chooses candidate products from the material's loan amount and loan cycle.
        List<MatchProductDto> matchProductDtoList = productInfoMapper.getMatchProductInfo(loanInfoMaterial.getLoanMoney(), loanInfoMaterial.getLoanCycle());
        List<MatchProductInfoVo> matchProductInfoVos = new ArrayList<>();
        // With no candidates the method returns an empty list, and the type groups are not built
        // at all.
        if (!CollectionUtils.isEmpty(matchProductDtoList)) {
            List<AllTypeVo> firstTypes = productTypeService.getFirstType();//获取所有一级分类
            // Builds one group for each first-level type, even when no candidate falls into it.
            firstTypes.stream().forEach(allTypeVo -> {
                List<MatchLoanProductVo> matchLoanProductVos = new ArrayList<>();
                matchProductDtoList.stream().forEach(matchProductDto -> {
                    // A product joins a group when its own type is the first-level type or when
                    // its type's parent is that first-level type.
                    if (allTypeVo.getId().equals(matchProductDto.getLoanTypeId()) || allTypeVo.getId().equals(matchProductDto.getLoanTypeParentId())) {
                        matchLoanProductVos.add(MatchLoanProductVo.builder()
                                .loanRate(matchProductDto.getLoanRate())
                                .loanType(matchProductDto.getLoanType())
                                .productId(matchProductDto.getProductId())
                                .productName(matchProductDto.getProductName())
                                .suitability(matchProductDto.getSuitability()).build());
                    }
                });
                // Each group keeps the first-level id and name together with the matched products,
                // in the order the mapper returned them.
                matchProductInfoVos.add(MatchProductInfoVo.builder()
                        .loanTypeId(allTypeVo.getId())
                        .loanTypeName(allTypeVo.getType())
                        .matchLoanProductVos(matchLoanProductVos).build());
            });
        }
        return matchProductInfoVos;
    }

    /**
     * 获取企业贷款信息
     *
     * @return
     */
    @Override
    public List<LoanInfoVo> getLoanInfo() {
        QueryWrapper<LoanInfo> queryWrapper = new QueryWrapper<>();
        // Returns every successful, non-deleted loan with no mechanism filter.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE)
                .eq("approveStatus", ApproveStatusEnum.LOANSUCCESS.getCode())
                .orderByDesc("loanMoney");
        List<LoanInfo> loanInfos = list(queryWrapper);
        List<LoanInfoVo> loanInfoVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(loanInfos)) {
            // Only company name, amount and mechanism name are carried into each view object.
            loanInfoVos = loanInfos.stream().map(loanInfo -> {
                return LoanInfoVo.builder()
                        .customerName(loanInfo.getCompanyName())
                        .loanAmount(loanInfo.getLoanMoney())
                        .bankName(loanInfo.getMechanismName()).build();
            }).collect(Collectors.toList());
        }
        // Returns an empty list, never null, when there are no successful loans.
        return loanInfoVos;
    }

    /**
     * 获取贷款信息
     *
     * @return
     */
    @Override
    public List<LoanInfoByUserVo> loanInfoByUser(CompanyByUserDto companyByUserDto) {
        // Returns the user's companies. The result has one entry for each company, in this order.
        List<CompanyByUserVo> companyByUserIdList = sysCompanyService.getCompanyByUserId(companyByUserDto);
        List<LoanInfoByUserVo> loanInfoByUserVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(companyByUserIdList)) {
            for (CompanyByUserVo companyByUserVo : companyByUserIdList) {
                // One mapper query runs for each company.
                List<LoanInfoByUserListVo> loanInfoList = loanInfoMapper.loanInfoByUser(companyByUserVo.getId());
                if (!CollectionUtils.isEmpty(loanInfoList)) {
                    loanInfoList.stream().forEach(loanInfoByUserListVo -> {
                        // The status text comes from the enum, and it is set only when a status is
                        // present.
                        if (!StringUtils.isEmpty(loanInfoByUserListVo.getApproveStatus())) {
                            loanInfoByUserListVo.setApproveStatusStr(ApproveStatusEnum.getValueByCode(loanInfoByUserListVo.getApproveStatus()));
                        }
                        if (!StringUtils.isEmpty(loanInfoByUserListVo.getLoanCycle())) {
                            // The cycle label is looked up in the dictionary under the DKZQ key,
                            // also only when a cycle is present.
                            loanInfoByUserListVo.setLoanCycleStr(DictInit.getCodeValue(SystemConstant.DKZQ, loanInfoByUserListVo.getLoanCycle().toString()));
                        }
                        //获取机构信息
                        MechanismDetailDto mechanismDetailDto = new MechanismDetailDto();
                        mechanismDetailDto.setId(loanInfoByUserListVo.getMechanism());
                        // One remote call is made for each loan row, so a user with many loans
                        // means many calls.
                        MechanismDetailVo mechanismDetail = sysCompanyApi.getMechanismDetail(mechanismDetailDto);
                        // The logo is copied into a new Node only when both the detail and its
                        // logo are present. Otherwise companyLogo stays unset.
                        if (mechanismDetail != null && mechanismDetail.getCompanyLogo() != null) {
                            Node node = Node.builder()
                                    .code(mechanismDetail.getCompanyLogo().getCode())
                                    .value(mechanismDetail.getCompanyLogo().getValue())
                                    .build();
                            loanInfoByUserListVo.setCompanyLogo(node);
                        }
                    });
                }
                // A wrapper is added even for a company with no loans, so the number of output
                // entries equals the number of companies.
                LoanInfoByUserVo loanInfoByUserVo = new LoanInfoByUserVo();
                loanInfoByUserVo.setLoanInfoList(loanInfoList);
                loanInfoByUserVo.setCompanyByUserVo(companyByUserVo);
                loanInfoByUserVos.add(loanInfoByUserVo);
            }
        }
        return loanInfoByUserVos;
    }


    /**
     * 取消贷款申请
     *
     * @param cancelLoanApplyDto
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void cancelLoanApply(CancelLoanApplyDto cancelLoanApplyDto) {
        // Looks up the loan by id. The cancel is applied whatever the loan's current status is.
        LoanInfo loanInfo = this.getById(cancelLoanApplyDto.getLoanId());
        BnException.of(loanInfo == null, "查询贷款申请出错");
        // The loan is marked with the CANCEL code, and the operator fields come from the request
        // instead of a user lookup.
        loanInfo.setApproveStatus(ApproveStatusEnum.CANCEL.getCode());
        loanInfo.setOperatorId(cancelLoanApplyDto.getUserId());
        loanInfo.setOperatorName(cancelLoanApplyDto.getNickName());
        // The update and the history insert share one transaction. A RuntimeException from either
        // one rolls both back.
        updateById(loanInfo);
        // The history row records the cancel with the requesting user as the worker.
        Approve approve = Approve.builder()
                .loanId(cancelLoanApplyDto.getLoanId())
                .worker(cancelLoanApplyDto.getUserId())
                .status(ApproveStatusEnum.CANCEL.getCode())
                .build();
        approveService.save(approve);
    }

    /**
     * 添加贷款信息
     */
    @Override
    public void saveLoanInfo() {

        // Fixed sample rows. Each one sets only the company name, the amount and the mechanism
        // name, and the mechanism id is left unset.
        List<LoanInfo> loanInfos = Arrays.asList(
                LoanInfo.builder().companyName("示例企业01").loanMoney(500L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业02").loanMoney(50L).mechanismName("民泰村镇银行").build(),
                LoanInfo.builder().companyName("示例企业03").loanMoney(100L).mechanismName("重庆九龙坡民泰村镇银行股份有限公司华岩支行").build(),
                LoanInfo.builder().companyName("示例企业04").loanMoney(150L).mechanismName("重庆银行股份有限公司九龙广场支行").build(),
                LoanInfo.builder().companyName("示例企业05").loanMoney(350L).mechanismName("重庆银行股份有限公司九龙广场支行").build(),
                LoanInfo.builder().companyName("示例企业05").loanMoney(400L).mechanismName("浙商银行股份有限公司重庆分行").build(),
                LoanInfo.builder().companyName("示例企业06").loanMoney(470L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业07").loanMoney(150L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业08").loanMoney(50L).mechanismName("重庆银行高新技术开发区支行").build(),
                LoanInfo.builder().companyName("示例企业09").loanMoney(50L).mechanismName("重庆银行高新技术开发区支行").build(),
                LoanInfo.builder().companyName("示例企业10").loanMoney(400L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业11").loanMoney(430L).mechanismName("重庆银行高新技术开发区支行").build(),
                LoanInfo.builder().companyName("示例企业12").loanMoney(500L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业13").loanMoney(150L).mechanismName("招商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业14").loanMoney(100L).mechanismName("重庆九龙坡民泰村镇银行股份有限公司西彭支行").build(),
                LoanInfo.builder().companyName("示例企业07").loanMoney(150L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业02").loanMoney(50L).mechanismName("重庆九龙坡民泰村镇银行股份有限公司西彭支行").build(),
                LoanInfo.builder().companyName("示例企业15").loanMoney(300L).mechanismName("浙商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业16").loanMoney(50L).mechanismName("重庆银行高新区支行").build(),
                LoanInfo.builder().companyName("示例企业17").loanMoney(450L).mechanismName("兴业银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业18").loanMoney(100L).mechanismName("重庆九龙坡民泰村镇银行").build(),
                LoanInfo.builder().companyName("示例企业18").loanMoney(200L).mechanismName("重庆九龙坡民泰村镇银行").build(),
                LoanInfo.builder().companyName("示例企业17").loanMoney(450L).mechanismName("重庆银行股份有限公司高新技术开发区支行").build(),
                LoanInfo.builder().companyName("示例企业19").loanMoney(50L).mechanismName("民泰村镇银行白市驿支行").build(),
                LoanInfo.builder().companyName("示例企业20").loanMoney(300L).mechanismName("重庆银行股份有限公司高新技术开发区支行").build(),
                LoanInfo.builder().companyName("示例企业21").loanMoney(800L).mechanismName("招商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业22").loanMoney(1000L).mechanismName("重庆银行人民路支行").build(),
                LoanInfo.builder().companyName("示例企业23").loanMoney(500L).mechanismName("招商银行重庆分行").build(),
                LoanInfo.builder().companyName("示例企业24").loanMoney(14L).mechanismName("重庆市九龙坡区城市管理局").build(),
                LoanInfo.builder().companyName("示例企业25").loanMoney(98L).mechanismName("重庆市九龙坡区交通局").build(),
                LoanInfo.builder().companyName("示例企业26").loanMoney(813L).mechanismName("重庆市九龙坡区人民政府谢家湾街道办事处").build(),
                LoanInfo.builder().companyName("示例企业27").loanMoney(39L).mechanismName("区城管局").build(),
                LoanInfo.builder().companyName("示例企业28").loanMoney(67L).mechanismName("区城管局").build(),
                LoanInfo.builder().companyName("示例企业26").loanMoney(694L).mechanismName("住建委").build(),
                LoanInfo.builder().companyName("示例企业29").loanMoney(11L).mechanismName("区城管局").build(),
                LoanInfo.builder().companyName("示例企业30").loanMoney(3815L).mechanismName("重庆渝隆资产经营（集团）有限公司").build(),
                LoanInfo.builder().companyName("示例企业31").loanMoney(53L).mechanismName("重庆市九龙坡区城市管理局").build(),
                LoanInfo.builder().companyName("示例企业32").loanMoney(126L).mechanismName("秀山土家族苗族自治县生态环保局").build(),
                LoanInfo.builder().companyName("示例企业33").loanMoney(18L).mechanismName("区城管局").build(),
                LoanInfo.builder().companyName("示例企业34").loanMoney(11L).mechanismName("区城管局").build(),
                LoanInfo.builder().companyName("示例企业35").loanMoney(475L).mechanismName("重庆工商银行").build(),
                LoanInfo.builder().companyName("示例企业36").loanMoney(165L).mechanismName("重庆工商银行").build(),
                LoanInfo.builder().companyName("示例企业37").loanMoney(50L).mechanismName("重庆工商银行").build(),
                LoanInfo.builder().companyName("示例企业38").loanMoney(50L).mechanismName("重庆工商银行").build(),
                LoanInfo.builder().companyName("示例企业39").loanMoney(90L).mechanismName("重庆工商银行").build()

        );
        loanInfos.stream().forEach(loanInfo -> {
            // The setter returns the entity itself, so save receives the same object with its
            // status set to LOANSUCCESS. That makes these rows show up in the success-based totals
            // and in getLoanInfo. Each row is inserted with its own save call.
            save(loanInfo.setApproveStatus(ApproveStatusEnum.LOANSUCCESS.getCode()));
        });
    }
}
